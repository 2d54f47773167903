package network;

import com.android.volley.toolbox.HurlStack;

/**
 * Adds nothing and behaves exactly as HurlStack with its inherited settings.
 */
public class DefaultConnection extends HurlStack {}
