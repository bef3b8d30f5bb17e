package com.brivitra.dddbase.domain.shared;

import java.util.Date;

/**
 * A point in time; {@code new Timestamp()} is now.
 */
public class Timestamp extends Date {
}
