// Stand-in for the AWS Mobile SDK's Kinesis Firehose recorder (aws-android-sdk-kinesis, not served
// by any registry). The project's code builds it with a directory for the saved records, the region
// and the credentials provider; nothing is recorded.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;

public class KinesisFirehoseRecorder {
    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
    }
}
