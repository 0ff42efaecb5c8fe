/*
 * Wires two QR screens from one CoreComponent. Both the reader and the code display go through a
 * relationship repository backed by a remote store built on CoreComponent's retrofit. The reader
 * gets a presenter holding the add-follower use case. The display gets a presenter holding the
 * application context and the QR code use case. Every inject() builds a new chain.
 */
package com.lorbelix.menu.qr.di;

import com.lorbelix.base.di.CoreComponent;
import com.lorbelix.menu.qr.QrCodeActivity;
import com.lorbelix.menu.qr.QrCodeActivity_MembersInjector;
import com.lorbelix.menu.qr.QrCodePresenter;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity;
import com.lorbelix.menu.qr.reader.QrCodeReaderActivity_MembersInjector;
import com.lorbelix.menu.qr.reader.QrCodeReaderPresenter;
import com.lorbelix.profile.data.RelationshipDataRepository;
import com.lorbelix.profile.data.datastore.RemoteRelationshipDataStore;
import com.lorbelix.profile.domain.usecase.AddMutualFollower;
import com.lorbelix.profile.domain.usecase.GetQrCode;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerQrCodeReaderComponent implements QrCodeReaderComponent {
  private final CoreComponent coreComponent;

  private final DaggerQrCodeReaderComponent qrCodeReaderComponent = this;

  /**
   * Only the Factory calls this, after it has rejected a null CoreComponent.
   */
  private DaggerQrCodeReaderComponent(CoreComponent coreComponentParam) {

    this.coreComponent = coreComponentParam;

  }

  public static QrCodeReaderComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Fails with an exception if CoreComponent returns a null retrofit. Otherwise each call wraps it
   * in a new remote store.
   */
  private RemoteRelationshipDataStore remoteRelationshipDataStore() {
    return new RemoteRelationshipDataStore(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
  }

  /**
   * Called once by addMutualFollower and once by getQrCode, so the two use cases never share a
   * repository instance.
   */
  private RelationshipDataRepository relationshipDataRepository() {
    return new RelationshipDataRepository(remoteRelationshipDataStore());
  }

  /**
   * Both use cases below take the repository, then the thread executor, then the post-execution
   * thread, all taken from CoreComponent on each call.
   */
  private AddMutualFollower addMutualFollower() {
    return new AddMutualFollower(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  private QrCodeReaderPresenter qrCodeReaderPresenter() {
    return new QrCodeReaderPresenter(addMutualFollower());
  }

  private GetQrCode getQrCode() {
    return new GetQrCode(relationshipDataRepository(), Preconditions.checkNotNullFromComponent(coreComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(coreComponent.postExecutionThread()));
  }

  /**
   * Context comes first and the use case second, matching the presenter's constructor.
   */
  private QrCodePresenter qrCodePresenter() {
    return new QrCodePresenter(Preconditions.checkNotNullFromComponent(coreComponent.applicationContext()), getQrCode());
  }

  @Override
  public void inject(QrCodeReaderActivity qrCodeReaderActivity) {
    injectQrCodeReaderActivity(qrCodeReaderActivity);
  }

  @Override
  public void inject(QrCodeActivity qrCodeActivity) {
    injectQrCodeActivity(qrCodeActivity);
  }

  /**
   * Each injection creates a new presenter, so an activity injected twice ends up holding the
   * second one.
   */
  private QrCodeReaderActivity injectQrCodeReaderActivity(QrCodeReaderActivity instance) {
    QrCodeReaderActivity_MembersInjector.injectPresenter(instance, qrCodeReaderPresenter());
    return instance;
  }

  private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
    QrCodeActivity_MembersInjector.injectPresenter(instance, qrCodePresenter());
    return instance;
  }

  private static final class Factory implements QrCodeReaderComponent.Factory {
    @Override
    public QrCodeReaderComponent create(CoreComponent coreComponentParam) {
      // Rejects null before construction, so no component ever holds a null CoreComponent.
      Preconditions.checkNotNull(coreComponentParam);
      return new DaggerQrCodeReaderComponent(coreComponentParam);
    }
  }
}
