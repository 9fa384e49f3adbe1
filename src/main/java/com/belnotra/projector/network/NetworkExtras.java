/*
 * Public class with no fields or methods.
 */
package com.belnotra.projector.network;

public class NetworkExtras {

}
