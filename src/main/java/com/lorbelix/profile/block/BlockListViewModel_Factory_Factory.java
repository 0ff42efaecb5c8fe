/*
 * Supplies BlockListViewModel.Factory objects to Dagger's graph. get() pulls a GetBlockUsers and
 * an Unblock from the two stored providers and passes them to newInstance, so each call builds a
 * new Factory around whatever the providers return at that moment. create wraps the providers, and
 * newInstance lets a caller build one directly from ready-made use cases.
 */
package com.lorbelix.profile.block;

import com.lorbelix.profile.domain.usecase.block.GetBlockUsers;
import com.lorbelix.profile.domain.usecase.block.Unblock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockListViewModel_Factory_Factory implements Factory<BlockListViewModel.Factory> {
  private final Provider<GetBlockUsers> getBlockUsersProvider;

  private final Provider<Unblock> unblockProvider;

  public BlockListViewModel_Factory_Factory(Provider<GetBlockUsers> getBlockUsersProvider,
      Provider<Unblock> unblockProvider) {
    this.getBlockUsersProvider = getBlockUsersProvider;
    this.unblockProvider = unblockProvider;
  }

  @Override
  public BlockListViewModel.Factory get() {
    // Each call reads both providers, so the use cases are resolved here, when a Factory is
    // requested, and not when this object is built.
    return newInstance(getBlockUsersProvider.get(), unblockProvider.get());
  }

  public static BlockListViewModel_Factory_Factory create(
      Provider<GetBlockUsers> getBlockUsersProvider, Provider<Unblock> unblockProvider) {
    return new BlockListViewModel_Factory_Factory(getBlockUsersProvider, unblockProvider);
  }

  public static BlockListViewModel.Factory newInstance(GetBlockUsers getBlockUsers,
      Unblock unblock) {
    return new BlockListViewModel.Factory(getBlockUsers, unblock);
  }
}
