/*
 * Runs an OpenGL ES render loop for a TextureView on a thread of its own. The view forwards the
 * SurfaceTexture lifecycle to a GLThread. A new surface starts the thread; a size change or render
 * request sets flags under a shared lock and wakes it; destruction or detaching sets exit and
 * waits for the thread to end. The thread creates the display, config, context and window surface
 * through the three factories, calls the Renderer while the surface lives, and always tears EGL
 * down in its finally block. Every setter except setRenderMode must come before setRenderer, which
 * needs all three factories and creates the GLThread once.
 */
package com.solrotro.core.texture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * 用 TextureView 承载 OpenGL ES 绘制，接口与 GLSurfaceView 相同：渲染在独立的 GL 线程进行，
 * 表面可用后创建 EGL 环境，按渲染模式调用 {@link Renderer}。EGL 配置、上下文与窗口表面由
 * setRenderer 之前设置的三个工厂创建，三者都必须设置
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);

        void onSurfaceDestroyed();
    }

    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
    }

    public interface EGLContextFactory {
        EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig);

        void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context);
    }

    public interface EGLWindowSurfaceFactory {
        EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow);

        void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface);
    }

    private EGLConfigChooser configChooser;
    private EGLContextFactory contextFactory;
    private EGLWindowSurfaceFactory surfaceFactory;
    /**
     * Only stored and returned by the getter; this class never passes it to EGL, so the factories
     * must read it.
     */
    private int eglContextClientVersion;
    private Renderer renderer;
    /**
     * Null until setRenderer. While it is null, surface callbacks do nothing; once it is set,
     * every configuration setter throws.
     */
    private GLThread glThread;
    /**
     * Continuous by default, so frames are drawn back to back until RENDERMODE_WHEN_DIRTY is set.
     */
    private int renderMode = RENDERMODE_CONTINUOUSLY;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        checkRenderThreadState();
        this.eglContextClientVersion = version;
    }

    public int getEGLContextClientVersion() {
        return eglContextClientVersion;
    }

    public void setEGLConfigChooser(EGLConfigChooser chooser) {
        checkRenderThreadState();
        this.configChooser = chooser;
    }

    public void setEGLContextFactory(EGLContextFactory factory) {
        checkRenderThreadState();
        this.contextFactory = factory;
    }

    public void setEGLWindowSurfaceFactory(EGLWindowSurfaceFactory factory) {
        checkRenderThreadState();
        this.surfaceFactory = factory;
    }

    public void setRenderer(Renderer renderer) {
        checkRenderThreadState();
        // EGL objects come only from these factories, so checking here fails on the caller's
        // thread instead of later on the GL thread.
        if (configChooser == null || contextFactory == null || surfaceFactory == null) {
            throw new IllegalStateException("EGL config chooser, context factory and window surface factory must be set first");
        }
        this.renderer = renderer;
        // From here the GLThread object exists, but no Java thread runs until a surface becomes
        // available.
        glThread = new GLThread();
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (glThread != null) {
            // Waking the thread lets a switch to continuous mode take effect at once, instead of
            // after the next request.
            glThread.requestRender();
        }
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void requestRender() {
        if (glThread != null) {
            // In continuous mode the flag changes nothing, since the loop never waits.
            glThread.requestRender();
        }
    }

    private void checkRenderThreadState() {
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // This is the only place a render thread starts, so setRenderer must be called before the
        // surface becomes available.
        if (glThread != null) {
            glThread.surfaceCreated(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (glThread != null) {
            glThread.surfaceChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (glThread != null) {
            glThread.surfaceDestroyed();
        }
        // Returning true lets TextureView release the SurfaceTexture; surfaceDestroyed has already
        // waited for the GL thread, so nothing draws into it afterwards.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching ends rendering as well; if the surface callback already ran, thread is null
        // and the call only sets exit.
        if (glThread != null) {
            glThread.surfaceDestroyed();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 一个表面对应一次线程运行：表面可用时启动，表面销毁时释放 EGL 并结束
     */
    private class GLThread implements Runnable {
        /**
         * Guards every field below: the UI thread writes them, and the GL thread reads them and
         * waits on this lock while idle.
         */
        private final Object lock = new Object();
        private Thread thread;
        private SurfaceTexture surface;
        private int width;
        private int height;
        private boolean sizeChanged;
        /**
         * Starts true, so even in WHEN_DIRTY mode the first loop draws one frame.
         */
        private boolean renderRequested = true;
        private boolean exit;

        void surfaceCreated(SurfaceTexture surface, int width, int height) {
            synchronized (lock) {
                // While a thread is still recorded, a second surfaceCreated is ignored.
                if (thread != null) {
                    return;
                }
                this.surface = surface;
                this.width = width;
                this.height = height;
                // Both flags are set so the new thread first calls onSurfaceChanged with this size
                // and then draws.
                this.sizeChanged = true;
                this.renderRequested = true;
                // Clears the exit left by a previous run, so the same GLThread can serve a new
                // surface.
                this.exit = false;
                thread = new Thread(this, "GLTextureView");
                thread.start();
            }
        }

        void surfaceChanged(int width, int height) {
            synchronized (lock) {
                this.width = width;
                this.height = height;
                sizeChanged = true;
                renderRequested = true;
                // notifyAll wakes a thread waiting in WHEN_DIRTY mode so the new size is drawn at
                // once.
                lock.notifyAll();
            }
        }

        void requestRender() {
            synchronized (lock) {
                renderRequested = true;
                lock.notifyAll();
            }
        }

        void surfaceDestroyed() {
            Thread running;
            synchronized (lock) {
                // Exit is set and thread cleared under the lock, so a later surfaceCreated can
                // start a new thread.
                exit = true;
                lock.notifyAll();
                running = thread;
                thread = null;
            }
            // The join happens outside the lock because the GL thread needs the lock to see exit.
            // It is skipped on the GL thread itself, which would otherwise wait for itself
            // forever.
            if (running != null && running != Thread.currentThread()) {
                try {
                    running.join();
                } catch (InterruptedException e) {
                    // The interrupt flag is restored, and the caller returns before the thread has
                    // ended.
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void run() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            EGLContext context = null;
            EGLSurface eglSurface = null;
            try {
                // The array receives the major and minor EGL version, which are not used.
                egl.eglInitialize(display, new int[2]);
                EGLConfig config = configChooser.chooseConfig(egl, display);
                context = contextFactory.createContext(egl, display, config);
                eglSurface = surfaceFactory.createWindowSurface(egl, display, config, surface);
                // Without a usable current surface the thread returns early. The finally block
                // still cleans up, but thread stays set, so surfaceCreated ignores new surfaces
                // until surfaceDestroyed clears it.
                if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE
                        || !egl.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
                    return;
                }
                GL10 gl = (GL10) context.getGL();
                renderer.onSurfaceCreated(gl, config);
                while (true) {
                    int w;
                    int h;
                    boolean changed;
                    synchronized (lock) {
                        // Waits only in WHEN_DIRTY mode with no request pending, so continuous
                        // mode never waits; wait releases the lock so the UI thread can set flags
                        // meanwhile.
                        while (!exit && !renderRequested && renderMode == RENDERMODE_WHEN_DIRTY) {
                            lock.wait();
                        }
                        if (exit) {
                            break;
                        }
                        // Flags are copied and cleared inside the lock, so a request made while
                        // drawing is not lost: it sets renderRequested again and causes one more
                        // frame.
                        renderRequested = false;
                        changed = sizeChanged;
                        sizeChanged = false;
                        w = width;
                        h = height;
                    }
                    if (changed) {
                        // The renderer runs outside the lock, so a slow frame never blocks the UI
                        // thread's setters.
                        renderer.onSurfaceChanged(gl, w, h);
                    }
                    renderer.onDrawFrame(gl);
                    // A failed swap ends the loop only on context loss; other swap failures are
                    // ignored and the next frame is drawn.
                    if (!egl.eglSwapBuffers(display, eglSurface) && egl.eglGetError() == EGL11.EGL_CONTEXT_LOST) {
                        break;
                    }
                }
                // Reached only by leaving the loop; the early return and an interrupt skip it, so
                // onSurfaceDestroyed never follows a missing onSurfaceCreated.
                renderer.onSurfaceDestroyed();
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the loop; the flag is restored and cleanup still
                // runs.
                Thread.currentThread().interrupt();
            } finally {
                // Unbinding comes first so the surface and context can be destroyed; it runs even
                // when nothing was made current.
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                    surfaceFactory.destroySurface(egl, display, eglSurface);
                }
                if (context != null) {
                    contextFactory.destroyContext(egl, display, context);
                }
                // Each run initialises and terminates the display, so every new surface starts
                // from fresh EGL state.
                egl.eglTerminate(display);
            }
        }
    }
}
