package network;

import http.UrlConnectionStack;

/**
 * Adds nothing and behaves exactly as UrlConnectionStack with its inherited settings.
 */
public class DefaultConnection extends UrlConnectionStack {}
