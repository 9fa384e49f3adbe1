// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics): crash reporting, not rebuilt; does nothing.
package com.crashlytics.android;

public class Crashlytics {
}
