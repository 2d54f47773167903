// Stand-in for the OMID-like SDK's internal ad session (library not rebuilt).
package adsession;

public interface AdSession extends Session {
}
