/*
 * Unchecked error for an invalid template, whose message and cause text match.
 */
package app.layer;

public class TemplateInvalidException extends IllegalArgumentException{

    public TemplateInvalidException() {
        super("Template not valid",new Throwable("Template not valid"));
    }

}
