package hilt;

/** Entry point of the fragment component. */
public interface FragmentEntryPoint {
}
