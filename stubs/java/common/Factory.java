// Stand-in for the OMID-like SDK's factory (library not rebuilt).
package common;

public class Factory {

    public Factory(int kind) {
    }
}
