/*
 * Each get() reads the Application from its provider and passes it to the static provide method,
 * which calls CoreModule.Companion and rejects a null result. No recorder is cached here, so
 * whether callers share one depends on the companion method or on whatever wraps this factory.
 */
package com.lorbelix.base.di;

import android.app.Application;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Kinesis Firehose recorder from CoreModule.Companion, built on the Application.
 */
public final class CoreModule_Companion_ProvideAWSCredentialsRecorderFactory implements Factory<KinesisFirehoseRecorder> {
  private final Provider<Application> applicationProvider;

  public CoreModule_Companion_ProvideAWSCredentialsRecorderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KinesisFirehoseRecorder get() {
    return provideAWSCredentialsRecorder(applicationProvider.get());
  }

  public static CoreModule_Companion_ProvideAWSCredentialsRecorderFactory create(Provider<Application> applicationProvider) {
    return new CoreModule_Companion_ProvideAWSCredentialsRecorderFactory(applicationProvider);
  }

  public static KinesisFirehoseRecorder provideAWSCredentialsRecorder(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null recorder is never handed out.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAWSCredentialsRecorder(application));
  }
}
