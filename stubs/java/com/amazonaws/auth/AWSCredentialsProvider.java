// Stand-in for the AWS SDK's credentials provider type (aws-android-sdk-core, not served by any
// registry).
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
}
