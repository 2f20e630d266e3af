package c.c.b.a.q0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the media player library's HTTP request properties: the map a and its snapshot b. */
public final class u {
    public final Map<String, String> a = new HashMap<>();
    public Map<String, String> b;
}
