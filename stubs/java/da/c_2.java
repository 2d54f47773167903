// Stand-in for Firebase encoders' EncodingException (obfuscated name; library not rebuilt).
package da;

public class c_2 extends RuntimeException {
}
