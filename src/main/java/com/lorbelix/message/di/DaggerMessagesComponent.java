/*
 * Builds the messages list dependencies for one MessageModuleRouter.MessageType and injects a
 * presenter plus profile and notebook routers into a MessagesListFragment. The type given to the
 * factory is stored once and passed to every use case provider and to the event tracker. One
 * component therefore serves a single message type. Nothing is cached: each inject builds a new
 * presenter, and each of its three use cases gets its own repository and remote data store.
 */
package com.lorbelix.message.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.base.router.MessageModuleRouter;
import com.lorbelix.message.MessagesListContract;
import com.lorbelix.message.MessagesListFragment;
import com.lorbelix.message.MessagesListFragment_MembersInjector;
import com.lorbelix.message.MessagesListPresenter;
import com.lorbelix.message.data.MessageDataRepository;
import com.lorbelix.message.data.datasource.RemoteMessageDataStore;
import com.lorbelix.message.domain.usecase.GetMessages;
import com.lorbelix.message.domain.usecase.GetNewMessages;
import com.lorbelix.message.domain.usecase.PostMessage;

import dagger.internal.Preconditions;

public final class DaggerMessagesComponent implements MessagesComponent {
  private final CoreComponent coreComponent;

  /**
   * Fixed at creation and shared by the use case and tracker providers below; a different message
   * type needs a new component.
   */
  private final MessageModuleRouter.MessageType type;

  private final DaggerMessagesComponent messagesComponent = this;

  private DaggerMessagesComponent(CoreComponent coreComponentParam,
      MessageModuleRouter.MessageType typeParam) {

    this.coreComponent = coreComponentParam;
    this.type = typeParam;
  }

  public static MessagesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(MessagesListFragment fragment) {
    injectMessagesListFragment(fragment);
  }

  private RemoteMessageDataStore remoteMessageDataStore() {
    return new RemoteMessageDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Called separately by getMessages(), postMessage() and getNewMessages(). One inject therefore
   * makes three repositories, each over its own RemoteMessageDataStore and its own
   * coreComponent.retrofit() call.
   */
  private MessageDataRepository messageDataRepository() {
    return new MessageDataRepository(remoteMessageDataStore());
  }

  private GetMessages getMessages() {
    return MessagesModule_Companion_ProvideGetMessagesFactory.provideGetMessages(type, messageDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private PostMessage postMessage() {
    return MessagesModule_Companion_ProvidePostMessageFactory.providePostMessage(type, messageDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private GetNewMessages getNewMessages() {
    return MessagesModule_Companion_ProvideGetNewMessagesFactory.provideGetNewMessages(type, messageDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * The tracker depends on both the message type and the core analytics instance.
   */
  private MessagesListContract.EventTracker eventTracker() {
    return MessagesModule_Companion_ProvideMessagesListEventTrackerFactory.provideMessagesListEventTracker(type, Preconditions.checkNotNullFromComponent(coreComponent.firebaseAnalytics()));
  }

  /**
   * For one inject, this triggers three threadExecutor() and three postExecutionThread() calls on
   * CoreComponent, one pair per use case. It also triggers one applicationContext() call and one
   * firebaseAnalytics() call.
   */
  private MessagesListPresenter messagesListPresenter() {
    return new MessagesListPresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), getMessages(), postMessage(), getNewMessages(), eventTracker());
  }

  /**
   * The presenter is built and set before either router is fetched, so a null router from
   * CoreComponent throws only after the whole presenter chain has been built.
   */
  private MessagesListFragment injectMessagesListFragment(MessagesListFragment instance) {
    MessagesListFragment_MembersInjector.injectPresenter(instance, messagesListPresenter());
    MessagesListFragment_MembersInjector.injectProfileRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileRouter()));
    MessagesListFragment_MembersInjector.injectNotebookRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.notebookRouter()));
    return instance;
  }

  private static final class Factory implements MessagesComponent.Factory {
    @Override
    public MessagesComponent create(CoreComponent coreComponent,
        MessageModuleRouter.MessageType type) {
      // Both arguments are required; a null in either throws NullPointerException before any
      // component exists.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(type);
      return new DaggerMessagesComponent(coreComponent, type);
    }
  }
}
