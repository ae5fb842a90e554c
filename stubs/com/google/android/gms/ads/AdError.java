/* Stand-in for Google Mobile Ads (not served by any registry here): it serves no ad. */
package com.google.android.gms.ads;

public class AdError {
}
