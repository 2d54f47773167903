/*
 * Argument exception whose message is fixed at construction, either a default text or the
 * caller's, and is returned unchanged by getMessage.
 */
package app.core;

public final class MissingInfoException extends IllegalArgumentException {
  public final String message;

  // Bit 0 of the flags selects the default message; otherwise the given message is used.
  public MissingInfoException(String message, int flags) {
    super((flags & 1) != 0 ? "Not enough information to build the object" : message);
    // Copies back whichever text the superclass received, so the flag's choice is what gets
    // stored.
    this.message = super.getMessage();
  }

  @Override
  public String getMessage() {
    return this.message;
  }
}
