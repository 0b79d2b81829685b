package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android Gradle build; the app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
