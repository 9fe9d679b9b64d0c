// Stand-in for Compose UI's ToggleableState (renamed TriState) and an unidentified two-value enum (ToggleState) whose
// when-mapping tables EnumSwitchMap builds.
package unnamed;

enum TriState {
    On, Off, Indeterminate
}

enum ToggleState {
    First, Second
}
