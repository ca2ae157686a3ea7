package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: one getter per class that holds instance
 * binding adapters. This app's adapters are all static, so the interface has no members.
 */
public interface DataBindingComponent {
}
