// Stand-in for DataTransport's transport context (obfuscated name; library not rebuilt).
package h5;

public class r_2 {
}
