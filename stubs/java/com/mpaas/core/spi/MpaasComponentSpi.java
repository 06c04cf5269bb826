// Stand-in for the mPaaS component SPI type (not served).
package com.mpaas.core.spi;

public interface MpaasComponentSpi {
}
