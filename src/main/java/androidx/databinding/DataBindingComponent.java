package androidx.databinding;

/** The component the data binding compiler would generate: this app declares no instance adapters. */
public interface DataBindingComponent {
}
