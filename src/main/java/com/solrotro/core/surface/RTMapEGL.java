/*
 * Supplies the three EGL hooks a GLSurfaceView needs, all built in the constructor from the
 * requested colour, depth, stencil and multisample sizes. The config chooser asks EGL for matching
 * configs and keeps the first one with exact colour sizes and sample count. The context factory
 * creates an ES 2 context and records it, along with the display, config and EGL handle, in public
 * fields. The window-surface factory records the last surface it made. These public fields are
 * filled only when the GL-thread callbacks run, so they stay null until a context and surface
 * exist.
 */
package com.solrotro.core.surface;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * @brief EGL
 */
public class RTMapEGL {
     public GLSurfaceView.EGLConfigChooser mEGLConfigChooser = null;

     public int mRedSize;
     public int mGreenSize;
     public int mBlueSize;
     public int mAlphaSize;
     public int mDepthSize;
     public int mStencilSize;
     public int mSampleBuffers;
     public int mSamples;
     /**
      * Contexts made later share objects with this one; if it is null at the first createContext
      * call, one is created and stored here.
      */
     public EGLContext mShareEGLContext;
     public GLSurfaceView.EGLContextFactory mEGLContextFactory = null;
     public GLSurfaceView.EGLWindowSurfaceFactory mEGLWindowSurfaceFactory = null;
     public EGL10 mEGL10 = null;
     public EGLDisplay mEglDisplay = null;
     public EGLConfig mEglConfig = null;
     public EGLContext mEGLContext = null;
     public EGLSurface mSuface = null;
     /**
      * Sent as the EGL_RENDERABLE_TYPE value in the config request.
      */
     private static int renderableType=4;

     /**
      * Arguments map in order to red, green, blue, alpha, depth, stencil, sample buffers and
      * samples; RTMSurface passes 8, 8, 8, 8, 24, 0, 1, 4 with no share context.
      */
     RTMapEGL(int r, int g, int b, int a, int d, int s, int sb, int sps, EGLContext shareCtx) {
          this.mRedSize = r;
          this.mGreenSize = g;
          this.mBlueSize = b;
          this.mAlphaSize = a;
          this.mDepthSize = d;
          this.mStencilSize = s;
          this.mSampleBuffers = sb;
          this.mSamples = sps;
          this.mShareEGLContext = shareCtx;
          this.mEGLContextFactory = new GLSurfaceView.EGLContextFactory() {

    		private int contextClientVersion = EGL14.EGL_CONTEXT_CLIENT_VERSION;
    		
               public EGLContext createContext(EGL10 egl10, EGLDisplay egldisplay, EGLConfig eglconfig) {
                    // Key/value pairs ended by EGL_NONE, asking for client version 2.
                    int[] attrib_list = new int[] { contextClientVersion, 2, EGL14.EGL_NONE };

                    // Later calls, such as when the GL thread recreates its context, share with
                    // the stored context; display, config and EGL are recorded only on the first
                    // pass.
                    if (mShareEGLContext != null) {
                         mEGLContext = egl10.eglCreateContext(egldisplay, eglconfig, mShareEGLContext, attrib_list);
                    } else {
                         mEGLContext = egl10.eglCreateContext(egldisplay, eglconfig, EGL10.EGL_NO_CONTEXT, attrib_list);
                         // A second context sharing with the first becomes the share target; only
                         // the first is returned to GLSurfaceView, which later destroys it through
                         // destroyContext.
                         mShareEGLContext = egl10.eglCreateContext(egldisplay, eglconfig, mEGLContext, attrib_list);
                         mEglConfig =eglconfig;
                         mEglDisplay = egldisplay;
                         mEGL10 = egl10;
                    }

                    return mEGLContext;
               }

               public void destroyContext(EGL10 egl10, EGLDisplay egldisplay, EGLContext eglcontext) {
                    egl10.eglDestroyContext(egldisplay, eglcontext);
               }
          };

          this.mEGLWindowSurfaceFactory = new GLSurfaceView.EGLWindowSurfaceFactory() {

               public EGLSurface createWindowSurface(EGL10 egl10, EGLDisplay egldisplay, EGLConfig eglconfig, Object obj) {
                    EGLSurface surface = egl10.eglCreateWindowSurface(egldisplay, eglconfig, obj, null);

                    // Only the latest surface is kept; destroySurface leaves this field set.
                    mSuface = surface;

                    return mSuface;
               }

               public void destroySurface(EGL10 egl10, EGLDisplay egldisplay, EGLSurface eglsurface) {
                    egl10.eglDestroySurface(egldisplay, eglsurface);
               }
          };

          this.mEGLConfigChooser = new GLSurfaceView.EGLConfigChooser() {

               private int[] configValue = new int[1];
               // These copy the requested sizes once, when the chooser is created, so later writes
               // to the m* fields do not change what it asks for.
               protected int red = mRedSize;
               protected int green = mGreenSize;
               protected int blue = mBlueSize;
               protected int alpha = mAlphaSize;
               protected int depth = mDepthSize;
               protected int stencil = mStencilSize;
               protected int sampleBuffers = mSampleBuffers;
               protected int samples = mSamples;

               private int getConfigAttrib(EGL10 egl10, EGLDisplay egldisplay, EGLConfig eglconfig, int attribute,
                         int defaultValue) {
                    // Falls back to defaultValue, 0 in every call here, when EGL cannot report the
                    // attribute.
                    return egl10.eglGetConfigAttrib(egldisplay, eglconfig, attribute, this.configValue) ? this.configValue[0]
                              : defaultValue;
               }

               public EGLConfig chooseConfig(EGL10 egl10, EGLDisplay egldisplay) {
                    int[] configSpec = new int[] {
                              EGL10.EGL_RED_SIZE, red, 
                              EGL10.EGL_GREEN_SIZE, green,
                              EGL10.EGL_BLUE_SIZE, blue, 
                              EGL10.EGL_ALPHA_SIZE, alpha,
                              EGL10.EGL_DEPTH_SIZE, depth,
                              EGL10.EGL_STENCIL_SIZE, stencil,
                              EGL10.EGL_RENDERABLE_TYPE, renderableType,
                              EGL10.EGL_SAMPLE_BUFFERS, sampleBuffers,
                              EGL10.EGL_SAMPLES, samples, EGL10.EGL_NONE };
                    int[] mNumConfig = new int[1];
                    // get the initial number of configs
                    if (!egl10.eglChooseConfig(egldisplay, configSpec, null, 0, mNumConfig)) {
                        throw new IllegalArgumentException("eglChooseConfig failed");
                    }
                    int numConfigs = mNumConfig[0];

                    if (numConfigs <= 0) {
                        throw new IllegalArgumentException("No configs match configSpec");
                    }

                    // allocate then read the array of configs
                    EGLConfig[] configs = new EGLConfig[numConfigs];
                    // The second call fills an array sized from that count.
                    if (!egl10.eglChooseConfig(egldisplay, configSpec, configs, numConfigs, mNumConfig)) {
                        throw new IllegalArgumentException("eglChooseConfig#2 failed");
                    }

                	// sb holds EGL_SAMPLES and sbs holds EGL_SAMPLE_BUFFERS; sbs and the
                	// transparent values are only printed.
                	int r, g, b, a, tr, tg, tb, ta, d, s, sb,sbs;
                    for (int i = 0; i < numConfigs; i++) {
                        EGLConfig config = configs[i];
                        r =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_RED_SIZE, 0);
                    	g =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_GREEN_SIZE, 0);
                    	b =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_BLUE_SIZE, 0);
                        a =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_ALPHA_SIZE, 0);
                    	
                    	tr =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_TRANSPARENT_RED_VALUE, 0);
                    	tg =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_TRANSPARENT_GREEN_VALUE, 0);
                    	tb =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_TRANSPARENT_BLUE_VALUE, 0);
                        ta =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_TRANSPARENT_TYPE, 0);
                        
                        d =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_DEPTH_SIZE, 0);
                        s =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_STENCIL_SIZE, 0);
                        sb =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_SAMPLES, 0);
                        sbs =  this.getConfigAttrib(egl10, egldisplay, config, EGL10.EGL_SAMPLE_BUFFERS, 0);

                        	// Red, green and blue must match exactly, depth and stencil may exceed
                        	// the request, and samples may not exceed it.
                        	if(r != red || b != blue || g != green){
                        		continue;
                        	}
                            if (d < depth || s < stencil) {
                                continue;
                            }
                            if (sb > samples) {
                                continue;
                            }
                            // Returns only a config with exact alpha and exactly the requested
                            // sample count. With 8,8,8,8,24,0,1,4, an 8/8/8/8 config with depth 24
                            // and 4 samples is returned; one with 0 samples passes the checks
                            // above but is skipped here.
                            if (r == red && g == green && b == blue && a == alpha && sb == samples) {
                                System.out.println(" r = " + r + ", g = " + g + ", b = " + b + ", a = " + a + " samplesbuffers = " + sbs +
                                		" tr = " + tr + ", tg = " + tg + ", tb = " + tb + ", tt = " + ta);
                                return config;
                            }
                    }
                    // Reached when no config passes every test, so the caller gets null rather
                    // than an exception.
                    return null;
               }
          };
     }
}
