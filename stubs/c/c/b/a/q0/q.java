package c.c.b.a.q0;

/** Stand-in for the media player library's base HTTP data source factory, with its request properties a. */
public abstract class q implements f.a_2 {
    public final u a = new u();
}
