package c.c.d.m;

/** Stand-in for a Firebase type that DataCollectionArbiter only stores. */
public class c_2 {
}
