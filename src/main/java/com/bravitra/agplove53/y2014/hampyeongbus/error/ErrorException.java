/*
 * Checked exception that carries only a text message, with no error code.
 */
package com.bravitra.agplove53.y2014.hampyeongbus.error;

public class ErrorException extends Exception {
	private static final long serialVersionUID = 1L;

	public ErrorException(String message) {
		super(message);
	}

}
