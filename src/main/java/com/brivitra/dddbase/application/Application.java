package com.brivitra.dddbase.application;

/**
 * Marks an application service.
 */
public interface Application {
}
