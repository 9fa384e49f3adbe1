// Stand-in for NiftyNotification's Effects.
package com.gitonway.lee.niftynotification.lib;

public enum Effects {
    /**
     * Only one effect here, while NiftyNotification offers several animations.
     */
    standard
}
