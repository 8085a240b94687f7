/*
 * IOException that keeps an HTTP status code next to its message. Every other constructor passes
 * its arguments on to the four-argument one, which appends the code to the message text.
 */
package app.image;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {

  /**
   * Used by the message-only constructor, so getStatusCode returns -1 when no code was known.
   */
  public static final int UNKNOWN_STATUS_CODE = -1;

  private static final long serialVersionUID = 1L;

  @Deprecated
  public HttpException(String message) {
    this(message, UNKNOWN_STATUS_CODE);
  }

  public HttpException(int responseCode) {
    this("Http request failed", responseCode);
  }

  public HttpException(String message, int responseCode) {
    this(message, responseCode, /* cause= */ null);
  }

  public HttpException(String message, int responseCode, @Nullable Throwable cause) {
    // Example: the int-only constructor with 404 gives the message "Http request failed, status
    // code: 404".
    super(message + ", status code: " + responseCode, cause);
    this.statusCode = responseCode;
  }

  /**
   * Returns the HTTP status code.
   */
  public int getStatusCode() {
    return statusCode;
  }

  private final int statusCode;
}
