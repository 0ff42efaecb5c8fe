// Stand-in for the AWS SDK's region list (aws-android-sdk-core, not served by any registry): the
// region the project's code names.
package com.amazonaws.regions;

public enum Regions {
    AP_NORTHEAST_1
}
