package app.core;

public final class MissingInfoException extends IllegalArgumentException {
  public final String message;

  // Bit 0 of the flags selects the default message; otherwise str is the message.
  public MissingInfoException(String str, int i2) {
    super((i2 & 1) != 0 ? "Not enough information to build the object" : str);
    this.message = super.getMessage();
  }

  @Override
  public String getMessage() {
    return this.message;
  }
}
