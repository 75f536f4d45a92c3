// Stands in for an AppLovin SDK internal (not served here): the SDK instance an ad view's click
// handler is given. No ad SDK is linked; nothing makes one.
package com.applovin.impl.sdk;

public class n {
}
