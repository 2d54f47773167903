/*
 * Reports whether template preparation succeeded, passing a fallback URL on failure.
 */
package app.core;

public interface TemplateListener {
  public abstract void onTemplatePreparationFailed(String fallbackUrl);

  public abstract void onTemplatePreparationSuccess();
}
