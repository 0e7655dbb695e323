// Stand-in for the fragment host base class: what a fragment is attached to (field i.t).
package a.n.a;

public abstract class n {
}
