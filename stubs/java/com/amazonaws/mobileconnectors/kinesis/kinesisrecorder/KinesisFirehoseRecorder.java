// Stand-in for the AWS Mobile SDK's Kinesis Firehose recorder (aws-android-sdk-kinesis, not served
// by any registry). The project's code only names the type, in its dependency-injection graphs.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisFirehoseRecorder {
}
