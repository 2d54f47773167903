// Stand-in for the OMID-like SDK's partner description (library not rebuilt).
package adsession;

public class Partner {
}
