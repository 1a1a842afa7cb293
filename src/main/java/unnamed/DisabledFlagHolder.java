/*
 * A FlagHolder of FlagValue that is always constructed with false.
 */
package unnamed;

public final class DisabledFlagHolder extends FlagHolder<FlagValue> {

  public DisabledFlagHolder() {
    super(false);
  }
}
