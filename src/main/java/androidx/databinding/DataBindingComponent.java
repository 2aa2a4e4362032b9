package androidx.databinding;

/** Generated per app by the data binding compiler; empty, as no BindingAdapter needs an instance. */
public interface DataBindingComponent {
}
