package c.c.b.a.q0;

/** Stand-in for the media player library's HTTP data source factory; it fetches nothing. */
public class n extends q {
    public final String userAgent;

    public n(String userAgent, Object listener) {
        this.userAgent = userAgent;
    }
}
