// Stand-in for Lancet (me.ele.lancet), not served: its weaving is already applied in the source, only the annotation types remain.
package me.ele.lancet.base;

public enum Scope {
    SELF
}
