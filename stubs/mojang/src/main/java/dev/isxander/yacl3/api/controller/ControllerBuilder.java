// Stand-in for YACL: the widget kind an option is edited with (no rendering).
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
}
