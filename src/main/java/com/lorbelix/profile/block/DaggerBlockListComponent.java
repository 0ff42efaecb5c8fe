/*
 * Wires the block-list screen from a CoreComponent: Retrofit feeds a RemoteProfileDataStore, which
 * together with a new CacheProfileDataStore forms a ProfileDataRepository. That repository backs
 * two use cases, GetBlockUsers and Unblock, each also given the core component's thread executor
 * and post-execution thread. Both use cases go into a BlockListViewModel.Factory, which inject
 * assigns to the fragment.
 */
package com.lorbelix.profile.block;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.profile.data.ProfileDataRepository;
import com.lorbelix.profile.data.datastore.CacheProfileDataStore;
import com.lorbelix.profile.data.datastore.RemoteProfileDataStore;
import com.lorbelix.profile.domain.usecase.block.GetBlockUsers;
import com.lorbelix.profile.domain.usecase.block.Unblock;

import dagger.internal.Preconditions;

public final class DaggerBlockListComponent implements BlockListComponent {
  private final CoreComponent coreComponent;

  private final DaggerBlockListComponent blockListComponent = this;

  private DaggerBlockListComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;

  }

  public static BlockListComponent.Factory factory() {
    return new Factory();
  }

  private RemoteProfileDataStore remoteProfileDataStore() {
    return new RemoteProfileDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  private ProfileDataRepository profileDataRepository() {
    // Retrofit is requested from the core component twice per repository, once for the remote
    // store and once for the repository itself.
    return new ProfileDataRepository(remoteProfileDataStore(), new CacheProfileDataStore(), Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Calls profileDataRepository() itself, so this use case gets a repository and cache store
   * separate from the one Unblock receives.
   */
  private GetBlockUsers getBlockUsers() {
    return new GetBlockUsers(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * Receives its own repository instance, so nothing held in one use case's cache store is visible
   * to the other.
   */
  private Unblock unblock() {
    return new Unblock(profileDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private BlockListViewModel.Factory blockListViewModelFactory() {
    return new BlockListViewModel.Factory(getBlockUsers(), unblock());
  }

  @Override
  public void inject(BlockListFragment target) {
    injectBlockListFragment(target);
  }

  private BlockListFragment injectBlockListFragment(BlockListFragment instance) {
    BlockListFragment_MembersInjector.injectViewModelFactory(instance, blockListComponent.blockListViewModelFactory());
    return instance;
  }

  private static final class Factory implements BlockListComponent.Factory {
    @Override
    public BlockListComponent create(CoreComponent coreComponent) {
      // A null core component fails here rather than on the first injection.
      Preconditions.checkNotNull(coreComponent);
      return new DaggerBlockListComponent(coreComponent);
    }
  }
}
