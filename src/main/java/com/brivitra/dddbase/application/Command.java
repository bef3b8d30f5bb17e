package com.brivitra.dddbase.application;

/**
 * Marks a command handed to an application service.
 */
public interface Command {
}
