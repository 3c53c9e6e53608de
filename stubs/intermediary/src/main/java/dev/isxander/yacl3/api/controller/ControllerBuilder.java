// Stand-in for YACL: how an option is edited (tick box, slider); kept as a description only.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
}
