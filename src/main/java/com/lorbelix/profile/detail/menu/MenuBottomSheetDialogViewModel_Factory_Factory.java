/*
 * Supplies MenuBottomSheetDialogViewModel.Factory objects by taking a UserId and a Block from two
 * providers and passing them to the Factory constructor. Callers holding providers use create and
 * then get, while callers that already hold the two values can call newInstance directly.
 */
package com.lorbelix.profile.detail.menu;

import com.lorbelix.common.domain.entity.UserId;
import com.lorbelix.profile.domain.usecase.block.Block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuBottomSheetDialogViewModel_Factory_Factory implements Factory<MenuBottomSheetDialogViewModel.Factory> {
  private final Provider<UserId> userIdProvider;

  private final Provider<Block> blockProvider;

  public MenuBottomSheetDialogViewModel_Factory_Factory(Provider<UserId> userIdProvider,
      Provider<Block> blockProvider) {
    this.userIdProvider = userIdProvider;
    this.blockProvider = blockProvider;
  }

  @Override
  public MenuBottomSheetDialogViewModel.Factory get() {
    // Both providers are queried again on every call, so each call builds a new Factory, and any
    // sharing of the UserId or Block depends on how those providers are scoped.
    return newInstance(userIdProvider.get(), blockProvider.get());
  }

  public static MenuBottomSheetDialogViewModel_Factory_Factory create(
      Provider<UserId> userIdProvider, Provider<Block> blockProvider) {
    return new MenuBottomSheetDialogViewModel_Factory_Factory(userIdProvider, blockProvider);
  }

  /**
   * Argument order must match the Factory constructor: the user id first, then the block use case.
   */
  public static MenuBottomSheetDialogViewModel.Factory newInstance(UserId userId, Block block) {
    return new MenuBottomSheetDialogViewModel.Factory(userId, block);
  }
}
