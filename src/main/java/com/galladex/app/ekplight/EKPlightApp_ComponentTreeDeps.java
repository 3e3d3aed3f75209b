package com.galladex.app.ekplight;

/**
 * Empty marker class; it carries no members and is only referenced by name, so removing it changes
 * nothing at runtime but may break the component tree lookup.
 */
public final class EKPlightApp_ComponentTreeDeps {
}
