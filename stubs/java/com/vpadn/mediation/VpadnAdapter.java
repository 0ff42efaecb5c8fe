// Stand-in for the Vpon mediation adapter for Google Mobile Ads (vpadnSDK, not served by any
// registry). The app only names its class, as the key of the Vpon extras in an AdRequest.
package com.vpadn.mediation;

public class VpadnAdapter {
}
