/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.belnotra.projector.fragments;

public interface StreamsListener {
}
