// Stand-in for the AdColony SDK's app options (none are set).
package com.adcolony.sdk;

public class AdColonyAppOptions {
}
