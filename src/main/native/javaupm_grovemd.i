// SWIG interface: the JNI glue between src/main/java/dravaro and the GroveMD class.
%module javaupm_grovemd
%include "stdint.i"
%include "enumtypesafe.swg"

%exception {
  try {
    $action
  } catch (const std::exception &e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
    return $null;
  }
}

%{
#include <stdexcept>
#include "grovemd.hpp"
%}

%include "grovemd.hpp"
