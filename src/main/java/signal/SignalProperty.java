package signal;

public class SignalProperty {
  /** name of the property, to be used in the json params */
  public String name;
  /** Actual signal object */
  public Signal value;

  /**
   * sendSignal skips a property whose name or value is null.
   */
  public SignalProperty(String name, Signal value){
    this.name = name;
    this.value = value;
  }
}
