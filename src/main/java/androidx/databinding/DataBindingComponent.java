package androidx.databinding;

/**
 * Written by hand in place of the interface the data binding annotation processor generates per
 * app (databinding-runtime refers to it but does not ship it). Empty: the app's bindings use no
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
