/* Stand-in for the native indoor map engine (librtmap-lib.so): keeps the engine's state, draws nothing. */
/*
 * It implements the native methods of com.solrotro.core.RTMapJni, RTMapAdpterCallBack.init and
 * com.jalbemex.location.JNILocation. Each engine keeps its viewport, camera (center, zoom level,
 * rotation, pitch), gesture switches, the loaded scene (its models, read from the scene pack file)
 * and its overlays (labels, lines, enclosures) under numeric handles. There is no renderer: after
 * a change of camera or scene the engine reports the frame it would have drawn through the
 * callback object (onBeforeRender/onAfterRender), scene loading reports its progress through
 * onMapLoading, and a pickup reports the picked model through onPickup.
 *
 * Scene pack (text, UTF-8), one item a line:
 *   RTMAPSCENE <version>
 *   build <building id>
 *   floor <floor name>
 *   angle <building reference angle in degrees>
 *   model <poi id>|<style>|<name>|<category>|<wall height>|x,y;x,y;...
 * Style 8 is the outline of the floor (the ground). Coordinates are map units (metres).
 *
 * Camera: screen = viewport center + rotate(map - center) * 2^(zoom - 4) pixels.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_ENGINES 64
#define MAX_VIEWS 8
#define STAND_IN_VERSION "rtmap-stand-in-1.0"

#ifndef M_PI
#define M_PI 3.14159265358979323846
#endif

typedef struct {
    int poi_id;
    int style;
    char *name;
    char *category;
    float wall;
    float *xs;
    float *ys;
    int n;
    float cx, cy;
} Model;

enum { OV_LABEL = 1, OV_LINE = 2, OV_ENCLOSURE = 3 };

typedef struct {
    jlong handle;
    int kind;
    /* label */
    char key[128];
    float x, y, z;
    float rotation, scale;
    /* line and polygon enclosure */
    float *xs, *ys;
    int n;
    int type;
    float color[4];
    /* circle enclosure */
    float radius;
} Overlay;

typedef struct {
    jobject callback;
    char root[512];
    int width, height;
    float density;
    /* camera */
    float cx, cy, zoom, rotation, pitch;
    int move_enabled, zoom_enabled, rotate_enabled, pitch_enabled;
    int rotate_locked, pitch_locked;
    int pickup_enabled, pickup_polygon;
    int show_labels, icon_first;
    int gesture[MAX_VIEWS];
    char style[512];
    /* scene */
    int loaded;
    int version;
    char scene[1024];
    char floor[64];
    float angle;
    Model *models;
    int model_count;
    /* overlays */
    Overlay *overlays;
    int overlay_count, overlay_cap;
    jlong next_handle;
} Engine;

static Engine *engines[MAX_ENGINES];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* ------------------------------------------------------------------ helpers */

static Engine *engine_at(jlong handle) {
    if (handle < 1 || handle > MAX_ENGINES) return NULL;
    return engines[handle - 1];
}

static void free_models(Engine *e) {
    for (int i = 0; i < e->model_count; i++) {
        free(e->models[i].name);
        free(e->models[i].category);
        free(e->models[i].xs);
        free(e->models[i].ys);
    }
    free(e->models);
    e->models = NULL;
    e->model_count = 0;
}

static float ppu(const Engine *e) { return powf(2.0f, e->zoom - 4.0f); }

static float norm_angle(float a) {
    a = fmodf(a, 360.0f);
    return a < 0 ? a + 360.0f : a;
}

static void map_to_screen(const Engine *e, float x, float y, float *sx, float *sy) {
    double r = e->rotation * M_PI / 180.0, dx = x - e->cx, dy = y - e->cy;
    *sx = (float) (e->width / 2.0 + (dx * cos(r) - dy * sin(r)) * ppu(e));
    *sy = (float) (e->height / 2.0 + (dx * sin(r) + dy * cos(r)) * ppu(e));
}

static void screen_to_map(const Engine *e, float sx, float sy, float *x, float *y) {
    double r = e->rotation * M_PI / 180.0, dx = (sx - e->width / 2.0) / ppu(e), dy = (sy - e->height / 2.0) / ppu(e);
    *x = (float) (e->cx + dx * cos(r) + dy * sin(r));
    *y = (float) (e->cy - dx * sin(r) + dy * cos(r));
}

static int in_polygon(const float *xs, const float *ys, int n, float x, float y) {
    int inside = 0;
    for (int i = 0, j = n - 1; i < n; j = i++) {
        if ((ys[i] > y) != (ys[j] > y) && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) inside = !inside;
    }
    return inside;
}

static float polygon_area(const float *xs, const float *ys, int n) {
    float a = 0;
    for (int i = 0, j = n - 1; i < n; j = i++) a += xs[j] * ys[i] - xs[i] * ys[j];
    return fabsf(a) / 2;
}

static int bounds(const Engine *e, float *minx, float *miny, float *maxx, float *maxy) {
    int found = 0;
    for (int i = 0; i < e->model_count; i++) {
        for (int k = 0; k < e->models[i].n; k++) {
            float x = e->models[i].xs[k], y = e->models[i].ys[k];
            if (!found) { *minx = *maxx = x; *miny = *maxy = y; found = 1; }
            if (x < *minx) *minx = x;
            if (x > *maxx) *maxx = x;
            if (y < *miny) *miny = y;
            if (y > *maxy) *maxy = y;
        }
    }
    return found;
}

/* Frames the box (map units) into the screen rect: the box centre lands on the rect centre and,
 * when the rect has a size, the zoom makes the box fill 90% of it. */
static void fit(Engine *e, float minx, float miny, float maxx, float maxy, float rx, float ry, float rw, float rh) {
    e->cx = (minx + maxx) / 2;
    e->cy = (miny + maxy) / 2;
    if (rw <= 0 || rh <= 0) return;
    float bw = maxx - minx, bh = maxy - miny;
    if (bw > 0 || bh > 0) {
        float scale = fminf(bw > 0 ? rw / bw : INFINITY, bh > 0 ? rh / bh : INFINITY) * 0.9f;
        e->zoom = fmaxf(0, fminf(20, log2f(scale) + 4.0f));
    }
    double r = e->rotation * M_PI / 180.0;
    double dx = ((rx + rw / 2) - e->width / 2.0) / ppu(e), dy = ((ry + rh / 2) - e->height / 2.0) / ppu(e);
    e->cx -= (float) (dx * cos(r) + dy * sin(r));
    e->cy -= (float) (-dx * sin(r) + dy * cos(r));
}

static Overlay *add_overlay(Engine *e, int kind) {
    if (e->overlay_count == e->overlay_cap) {
        e->overlay_cap = e->overlay_cap ? e->overlay_cap * 2 : 16;
        e->overlays = realloc(e->overlays, sizeof(Overlay) * e->overlay_cap);
    }
    Overlay *o = &e->overlays[e->overlay_count++];
    memset(o, 0, sizeof(*o));
    o->kind = kind;
    o->scale = 1;
    o->handle = ++e->next_handle;
    return o;
}

static Overlay *find_overlay(Engine *e, jlong handle, int kind) {
    for (int i = 0; i < e->overlay_count; i++)
        if (e->overlays[i].handle == handle && e->overlays[i].kind == kind) return &e->overlays[i];
    return NULL;
}

static void remove_overlay(Engine *e, jlong handle, int kind) {
    for (int i = 0; i < e->overlay_count; i++) {
        if (e->overlays[i].handle == handle && e->overlays[i].kind == kind) {
            free(e->overlays[i].xs);
            free(e->overlays[i].ys);
            e->overlays[i] = e->overlays[--e->overlay_count];
            return;
        }
    }
}

static int read_points(JNIEnv *env, jobjectArray arr, float **xs, float **ys) {
    if (arr == NULL) return 0;
    int n = (*env)->GetArrayLength(env, arr);
    *xs = calloc(n > 0 ? n : 1, sizeof(float));
    *ys = calloc(n > 0 ? n : 1, sizeof(float));
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapPointF");
    jfieldID fx = (*env)->GetFieldID(env, cls, "x", "F"), fy = (*env)->GetFieldID(env, cls, "y", "F");
    for (int i = 0; i < n; i++) {
        jobject p = (*env)->GetObjectArrayElement(env, arr, i);
        if (p != NULL) {
            (*xs)[i] = (*env)->GetFloatField(env, p, fx);
            (*ys)[i] = (*env)->GetFloatField(env, p, fy);
            (*env)->DeleteLocalRef(env, p);
        }
    }
    return n;
}

static jobject new_point(JNIEnv *env, float x, float y, float z) {
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapPointF");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(FFF)V");
    return (*env)->NewObject(env, cls, ctor, x, y, z);
}

static jobject new_state(JNIEnv *env, float zoom, float rotation, float pitch) {
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapState");
    jobject s = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    (*env)->SetFloatField(env, s, (*env)->GetFieldID(env, cls, "mZoomScale", "F"), zoom);
    (*env)->SetFloatField(env, s, (*env)->GetFieldID(env, cls, "mRotatAngle", "F"), rotation);
    (*env)->SetFloatField(env, s, (*env)->GetFieldID(env, cls, "mPitchAngle", "F"), pitch);
    (*env)->SetIntField(env, s, (*env)->GetFieldID(env, cls, "mRenderTime", "I"), 0);
    return s;
}

static jobject new_model(JNIEnv *env, const Model *m, const char *floor, float ix, float iy) {
    jclass pcls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapPointF");
    jobjectArray coords = (*env)->NewObjectArray(env, m->n, pcls, NULL);
    for (int i = 0; i < m->n; i++) {
        jobject p = new_point(env, m->xs[i], m->ys[i], 0);
        (*env)->SetObjectArrayElement(env, coords, i, p);
        (*env)->DeleteLocalRef(env, p);
    }
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapModel");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IIF[Lcom/solrotro/core/define/RTMapPointF;"
            "Lcom/solrotro/core/define/RTMapPointF;Lcom/solrotro/core/define/RTMapPointF;)V");
    return (*env)->NewObject(env, cls, ctor, (*env)->NewStringUTF(env, m->name), (*env)->NewStringUTF(env, floor),
            (*env)->NewStringUTF(env, m->category), m->poi_id, m->style, m->wall, coords,
            new_point(env, m->cx, m->cy, 0), new_point(env, ix, iy, 0));
}

/* Calls a void method of the callback object; returns 0 when it threw (the exception stays pending). */
static int call_back(JNIEnv *env, jobject cb, const char *name, const char *sig, jvalue *args) {
    if (cb == NULL) return 1;
    jclass cls = (*env)->GetObjectClass(env, cb);
    jmethodID mid = (*env)->GetMethodID(env, cls, name, sig);
    if (mid == NULL) return 0;
    (*env)->CallVoidMethodA(env, cb, mid, args);
    return !(*env)->ExceptionCheck(env);
}

/* Reports the frame the engine would draw now: onBeforeRender and onAfterRender with the state. */
static void report_frame(JNIEnv *env, jlong handle) {
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(handle);
    if (e == NULL || e->callback == NULL) {
        pthread_mutex_unlock(&lock);
        return;
    }
    jobject cb = (*env)->NewLocalRef(env, e->callback);
    float zoom = e->zoom, rotation = norm_angle(e->rotation), pitch = e->pitch;
    pthread_mutex_unlock(&lock);
    jvalue arg;
    arg.l = new_state(env, zoom, rotation, pitch);
    if (call_back(env, cb, "onBeforeRender", "(Lcom/solrotro/core/define/RTMapState;)V", &arg))
        call_back(env, cb, "onAfterRender", "(Lcom/solrotro/core/define/RTMapState;)V", &arg);
}

#define ENGINE_OR(ret) \
    pthread_mutex_lock(&lock); \
    Engine *e = engine_at(engine); \
    if (e == NULL) { pthread_mutex_unlock(&lock); return ret; }
#define DONE pthread_mutex_unlock(&lock)
#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_solrotro_core_RTMapJni_##name
#define UNUSED (void) thiz

/* ------------------------------------------------------------------ scene */

static char *dup_str(const char *s) {
    char *d = malloc(strlen(s) + 1);
    strcpy(d, s);
    return d;
}

/* Reads the version from the pack header; 0 when the file is missing or not a scene pack. */
static int scene_version(const char *path) {
    FILE *f = fopen(path, "r");
    if (f == NULL) return 0;
    int version = 0;
    if (fscanf(f, "RTMAPSCENE %d", &version) != 1) version = 0;
    fclose(f);
    return version;
}

static int parse_model(char *line, Model *m) {
    char *fields[6];
    int nf = 0;
    char *p = line;
    while (nf < 6) {
        fields[nf++] = p;
        char *bar = (nf < 6) ? strchr(p, '|') : NULL;
        if (bar == NULL) break;
        *bar = 0;
        p = bar + 1;
    }
    if (nf < 6) return 0;
    memset(m, 0, sizeof(*m));
    m->poi_id = atoi(fields[0]);
    m->style = atoi(fields[1]);
    m->name = dup_str(fields[2]);
    m->category = dup_str(fields[3]);
    m->wall = (float) atof(fields[4]);
    int cap = 8;
    m->xs = malloc(sizeof(float) * cap);
    m->ys = malloc(sizeof(float) * cap);
    for (char *pt = strtok(fields[5], ";\r\n"); pt != NULL; pt = strtok(NULL, ";\r\n")) {
        float x, y;
        if (sscanf(pt, "%f,%f", &x, &y) != 2) continue;
        if (m->n == cap) {
            cap *= 2;
            m->xs = realloc(m->xs, sizeof(float) * cap);
            m->ys = realloc(m->ys, sizeof(float) * cap);
        }
        m->xs[m->n] = x;
        m->ys[m->n] = y;
        m->cx += x;
        m->cy += y;
        m->n++;
    }
    if (m->n > 0) {
        m->cx /= m->n;
        m->cy /= m->n;
    }
    return 1;
}

static int load_scene(Engine *e, const char *path) {
    FILE *f = fopen(path, "r");
    if (f == NULL) return 0;
    char line[8192];
    int version = 0;
    if (fgets(line, sizeof(line), f) == NULL || sscanf(line, "RTMAPSCENE %d", &version) != 1 || version <= 0) {
        fclose(f);
        return 0;
    }
    free_models(e);
    e->angle = 0;
    e->floor[0] = 0;
    int cap = 0;
    while (fgets(line, sizeof(line), f) != NULL) {
        line[strcspn(line, "\r\n")] = 0;
        if (strncmp(line, "angle ", 6) == 0) {
            e->angle = (float) atof(line + 6);
        } else if (strncmp(line, "floor ", 6) == 0) {
            snprintf(e->floor, sizeof(e->floor), "%.63s", line + 6);
        } else if (strncmp(line, "model ", 6) == 0) {
            if (e->model_count == cap) {
                cap = cap ? cap * 2 : 32;
                e->models = realloc(e->models, sizeof(Model) * cap);
            }
            if (parse_model(line + 6, &e->models[e->model_count])) e->model_count++;
        }
    }
    fclose(f);
    e->version = version;
    e->loaded = 1;
    snprintf(e->scene, sizeof(e->scene), "%s", path);
    float minx, miny, maxx, maxy;
    if (bounds(e, &minx, &miny, &maxx, &maxy)) fit(e, minx, miny, maxx, maxy, 0, 0, e->width, e->height);
    return 1;
}

/* ------------------------------------------------------------------ JNI: callback, location */

JNIEXPORT jlong JNICALL Java_com_solrotro_core_callback_RTMapAdpterCallBack_init(JNIEnv *env, jobject thiz) {
    return (jlong) (intptr_t) (*env)->NewGlobalRef(env, thiz);
}

JNIEXPORT jstring JNICALL Java_com_jalbemex_location_JNILocation_getSoVersion(JNIEnv *env, jclass cls) {
    (void) cls;
    return (*env)->NewStringUTF(env, STAND_IN_VERSION);
}

/* ------------------------------------------------------------------ JNI: life cycle */

JNI(jlong, nativeCreateMapEngine)(JNIEnv *env, jobject thiz) {
    (void) env; UNUSED;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_ENGINES; i++) {
        if (engines[i] == NULL) {
            Engine *e = calloc(1, sizeof(Engine));
            e->zoom = 5;
            e->density = 1;
            e->move_enabled = e->zoom_enabled = e->rotate_enabled = e->pitch_enabled = 1;
            e->pickup_enabled = 1;
            e->show_labels = 1;
            for (int v = 0; v < MAX_VIEWS; v++) e->gesture[v] = 1;
            engines[i] = e;
            pthread_mutex_unlock(&lock);
            return i + 1;
        }
    }
    pthread_mutex_unlock(&lock);
    return 0;
}

JNI(void, nativeInit)(JNIEnv *env, jobject thiz, jlong engine, jstring appCode, jint width, jint height, jfloat scale, jlong context) {
    UNUSED;
    const char *root = appCode ? (*env)->GetStringUTFChars(env, appCode, NULL) : NULL;
    ENGINE_OR();
    snprintf(e->root, sizeof(e->root), "%s", root ? root : "");
    e->width = width;
    e->height = height;
    e->density = scale > 0 ? scale : 1;
    e->callback = (jobject) (intptr_t) context;
    DONE;
    if (root) (*env)->ReleaseStringUTFChars(env, appCode, root);
}

JNI(void, nativeDestoryMapEngine)(JNIEnv *env, jobject thiz, jlong engine) {
    UNUSED;
    ENGINE_OR();
    engines[engine - 1] = NULL;
    DONE;
    free_models(e);
    for (int i = 0; i < e->overlay_count; i++) {
        free(e->overlays[i].xs);
        free(e->overlays[i].ys);
    }
    free(e->overlays);
    if (e->callback) (*env)->DeleteGlobalRef(env, e->callback);
    free(e);
}

JNI(jlong, nativeDrawMapFrame)(JNIEnv *env, jobject thiz, jlong engine) {
    UNUSED;
    report_frame(env, engine);
    return 0;
}

JNI(jlong, nativeResizeMapFrame)(JNIEnv *env, jobject thiz, jlong engine, jint left, jint top, jint width, jint height) {
    (void) env; UNUSED; (void) left; (void) top;
    ENGINE_OR(0);
    e->width = width;
    e->height = height;
    DONE;
    return 0;
}

/* ------------------------------------------------------------------ JNI: scene */

JNI(jboolean, nativeLoadScene)(JNIEnv *env, jobject thiz, jlong engine, jstring scenePak) {
    UNUSED;
    if (scenePak == NULL) return JNI_FALSE;
    const char *path = (*env)->GetStringUTFChars(env, scenePak, NULL);
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    int ok = e != NULL && load_scene(e, path);
    jobject cb = ok && e->callback ? (*env)->NewLocalRef(env, e->callback) : NULL;
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, scenePak, path);
    if (!ok) return JNI_FALSE;
    jvalue progress;
    progress.f = 50;
    if (!call_back(env, cb, "onMapLoading", "(F)V", &progress)) return JNI_TRUE;
    progress.f = 100;
    if (!call_back(env, cb, "onMapLoading", "(F)V", &progress)) return JNI_TRUE;
    report_frame(env, engine);
    return JNI_TRUE;
}

JNI(jboolean, nativeLoadSceneFromJson)(JNIEnv *env, jobject thiz, jlong engine, jstring jsonPath) {
    /* the stand-in reads scene packs only */
    (void) env; UNUSED; (void) engine; (void) jsonPath;
    return JNI_FALSE;
}

JNI(jint, nativeGetSceneDataVersion)(JNIEnv *env, jobject thiz, jlong engine, jstring scenePak) {
    UNUSED; (void) engine;
    if (scenePak == NULL) return 0;
    const char *path = (*env)->GetStringUTFChars(env, scenePak, NULL);
    int version = scene_version(path);
    (*env)->ReleaseStringUTFChars(env, scenePak, path);
    return version;
}

JNI(jboolean, nativeLoadStyle)(JNIEnv *env, jobject thiz, jlong engine, jstring stylePak) {
    UNUSED;
    const char *style = stylePak ? (*env)->GetStringUTFChars(env, stylePak, NULL) : NULL;
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    if (e != NULL) snprintf(e->style, sizeof(e->style), "%s", style ? style : "");
    pthread_mutex_unlock(&lock);
    if (style) (*env)->ReleaseStringUTFChars(env, stylePak, style);
    return e != NULL && style != NULL ? JNI_TRUE : JNI_FALSE;
}

JNI(jfloat, nativeBuildingTowardsAngle)(JNIEnv *env, jobject thiz, jlong engine) {
    (void) env; UNUSED;
    ENGINE_OR(0);
    float a = e->angle;
    DONE;
    return a;
}

JNI(jobjectArray, nativeGetModels)(JNIEnv *env, jobject thiz, jlong engine) {
    UNUSED;
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapModel");
    ENGINE_OR((*env)->NewObjectArray(env, 0, cls, NULL));
    jobjectArray arr = (*env)->NewObjectArray(env, e->model_count, cls, NULL);
    for (int i = 0; i < e->model_count; i++) {
        jobject m = new_model(env, &e->models[i], e->floor, e->models[i].cx, e->models[i].cy);
        (*env)->SetObjectArrayElement(env, arr, i, m);
        (*env)->DeleteLocalRef(env, m);
    }
    DONE;
    return arr;
}

JNI(jobject, nativeFloorBound)(JNIEnv *env, jobject thiz, jlong engine) {
    UNUSED;
    float minx, miny, maxx, maxy;
    ENGINE_OR(NULL);
    int found = e->loaded && bounds(e, &minx, &miny, &maxx, &maxy);
    DONE;
    if (!found) return NULL;
    jclass cls = (*env)->FindClass(env, "com/solrotro/core/define/RTMapRectF");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>",
            "(Lcom/solrotro/core/define/RTMapPointF;Lcom/solrotro/core/define/RTMapPointF;)V");
    return (*env)->NewObject(env, cls, ctor, new_point(env, minx, miny, 0), new_point(env, maxx, maxy, 0));
}

JNI(jobject, nativeMapState)(JNIEnv *env, jobject thiz, jlong engine) {
    UNUSED;
    ENGINE_OR(NULL);
    float zoom = e->zoom, rotation = norm_angle(e->rotation), pitch = e->pitch;
    DONE;
    return new_state(env, zoom, rotation, pitch);
}

/* ------------------------------------------------------------------ JNI: picking and geometry */

JNI(jobject, nativePickup)(JNIEnv *env, jobject thiz, jlong engine, jfloat x, jfloat y) {
    UNUSED;
    ENGINE_OR(NULL);
    if (!e->pickup_enabled || !e->loaded) {
        DONE;
        return NULL;
    }
    float mx, my;
    screen_to_map(e, x, y, &mx, &my);
    /* the smallest model under the point wins; the ground only when nothing else is there */
    int best = -1;
    float best_area = INFINITY;
    for (int i = 0; i < e->model_count; i++) {
        Model *m = &e->models[i];
        if (m->n < 3 || !in_polygon(m->xs, m->ys, m->n, mx, my)) continue;
        float area = m->style == 8 ? INFINITY : polygon_area(m->xs, m->ys, m->n);
        if (best < 0 || area < best_area) {
            best = i;
            best_area = area;
        }
    }
    jobject model = best >= 0 ? new_model(env, &e->models[best], e->floor, mx, my) : NULL;
    jobject cb = e->callback ? (*env)->NewLocalRef(env, e->callback) : NULL;
    DONE;
    if (model != NULL) {
        jvalue arg;
        arg.l = model;
        call_back(env, cb, "onPickup", "(Lcom/solrotro/core/define/RTMapModel;)V", &arg);
    }
    return model;
}

JNI(void, nativeSetPickupEnable)(JNIEnv *env, jobject thiz, jlong engine, jboolean allow, jboolean allowPolygon) {
    (void) env; UNUSED;
    ENGINE_OR();
    e->pickup_enabled = allow;
    e->pickup_polygon = allowPolygon;
    DONE;
}

JNI(jboolean, nativeIsPointInPolygon)(JNIEnv *env, jobject thiz, jlong engine, jfloat x, jfloat y, jobjectArray enclose) {
    UNUSED; (void) engine;
    float *xs = NULL, *ys = NULL;
    int n = read_points(env, enclose, &xs, &ys);
    int inside = n >= 3 && in_polygon(xs, ys, n, x, y);
    free(xs);
    free(ys);
    return inside ? JNI_TRUE : JNI_FALSE;
}

JNI(jboolean, nativeIsPointInEnclosure)(JNIEnv *env, jobject thiz, jlong engine, jfloat x, jfloat y, jlong enclosure) {
    (void) env; UNUSED;
    ENGINE_OR(JNI_FALSE);
    Overlay *o = find_overlay(e, enclosure, OV_ENCLOSURE);
    int inside = 0;
    if (o != NULL) {
        if (o->type == 0) inside = hypotf(x - o->x, y - o->y) <= o->radius;
        else inside = o->n >= 3 && in_polygon(o->xs, o->ys, o->n, x, y);
    }
    DONE;
    return inside ? JNI_TRUE : JNI_FALSE;
}

JNI(jobject, nativeConvertScreenToMap)(JNIEnv *env, jobject thiz, jlong engine, jfloat touchX, jfloat touchY) {
    UNUSED;
    float x = 0, y = 0;
    ENGINE_OR(new_point(env, 0, 0, 0));
    screen_to_map(e, touchX, touchY, &x, &y);
    DONE;
    return new_point(env, x, y, 0);
}

JNI(jobject, nativeConvertMapToScreen)(JNIEnv *env, jobject thiz, jlong engine, jfloat mapX, jfloat mapY, jfloat z) {
    UNUSED; (void) z;
    float x = 0, y = 0;
    ENGINE_OR(new_point(env, 0, 0, 0));
    map_to_screen(e, mapX, mapY, &x, &y);
    DONE;
    return new_point(env, x, y, 0);
}

/* ------------------------------------------------------------------ JNI: camera */

/* Absolute moves from code always apply; relative moves are gestures and obey the switches. */
#define CAMERA(name, params, ...) \
    JNI(void, name) params { \
        UNUSED; \
        pthread_mutex_lock(&lock); \
        Engine *e = engine_at(engine); \
        if (e != NULL) { __VA_ARGS__ } \
        pthread_mutex_unlock(&lock); \
        if (e != NULL) report_frame(env, engine); \
    }

CAMERA(nativeMoveToXY, (JNIEnv *env, jobject thiz, jlong engine, jfloat x, jfloat y, jint duration),
       (void) duration; e->cx = x; e->cy = y;)

CAMERA(nativeMoveToXYZ, (JNIEnv *env, jobject thiz, jlong engine, jfloat x, jfloat y, jfloat z, jint duration),
       (void) duration; (void) z; e->cx = x; e->cy = y;)

CAMERA(nativeMove, (JNIEnv *env, jobject thiz, jlong engine, jfloat dx, jfloat dy, jfloat dz, jint duration),
       (void) duration; (void) dz;
       if (e->move_enabled) {
           /* the content follows the finger: dx, dy are screen pixels */
           double r = e->rotation * M_PI / 180.0, mx = dx / ppu(e), my = dy / ppu(e);
           e->cx -= (float) (mx * cos(r) + my * sin(r));
           e->cy -= (float) (-mx * sin(r) + my * cos(r));
       })

CAMERA(nativeTranslationFly, (JNIEnv *env, jobject thiz, jlong engine, jfloat dx, jfloat dy, jfloat dz, jfloat duration),
       (void) duration; (void) dz;
       if (e->move_enabled) {
           double r = e->rotation * M_PI / 180.0, mx = dx / ppu(e), my = dy / ppu(e);
           e->cx -= (float) (mx * cos(r) + my * sin(r));
           e->cy -= (float) (-mx * sin(r) + my * cos(r));
       })

CAMERA(nativeZoom, (JNIEnv *env, jobject thiz, jlong engine, jfloat delta, jint duration),
       (void) duration; if (e->zoom_enabled) e->zoom = fmaxf(0, fminf(20, e->zoom + delta));)

CAMERA(nativeSetZoomLevel, (JNIEnv *env, jobject thiz, jlong engine, jfloat level, jint duration),
       (void) duration; e->zoom = fmaxf(0, fminf(20, level));)

CAMERA(nativeRotate, (JNIEnv *env, jobject thiz, jlong engine, jfloat ax, jfloat ay, jfloat angle, jint duration),
       (void) duration; (void) ax; (void) ay;
       if (e->rotate_enabled && !e->rotate_locked) e->rotation = norm_angle(e->rotation + angle);)

CAMERA(nativeRotateTo, (JNIEnv *env, jobject thiz, jlong engine, jfloat ax, jfloat ay, jfloat angle, jint duration),
       (void) duration; (void) ax; (void) ay; if (!e->rotate_locked) e->rotation = norm_angle(angle);)

CAMERA(nativePitch, (JNIEnv *env, jobject thiz, jlong engine, jfloat delta, jint direction),
       (void) direction;
       if (e->pitch_enabled && !e->pitch_locked) e->pitch = fmaxf(0, fminf(60, e->pitch + delta));)

CAMERA(nativePitchTo, (JNIEnv *env, jobject thiz, jlong engine, jfloat pitch, jint duration),
       (void) duration; if (!e->pitch_locked) e->pitch = fmaxf(0, fminf(60, pitch));)

CAMERA(nativeOverallView, (JNIEnv *env, jobject thiz, jlong engine),
       float minx, miny, maxx, maxy;
       if (bounds(e, &minx, &miny, &maxx, &maxy)) fit(e, minx, miny, maxx, maxy, 0, 0, e->width, e->height);)

JNI(void, nativeOverallViewMapPointsInScreenRect)(JNIEnv *env, jobject thiz, jlong engine, jobjectArray points,
        jfloat x, jfloat y, jfloat w, jfloat h, jint zoomlength) {
    UNUSED; (void) zoomlength;
    float *xs = NULL, *ys = NULL;
    int n = read_points(env, points, &xs, &ys);
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    if (e != NULL && n > 0) {
        float minx = xs[0], maxx = xs[0], miny = ys[0], maxy = ys[0];
        for (int i = 1; i < n; i++) {
            minx = fminf(minx, xs[i]);
            maxx = fmaxf(maxx, xs[i]);
            miny = fminf(miny, ys[i]);
            maxy = fmaxf(maxy, ys[i]);
        }
        fit(e, minx, miny, maxx, maxy, x, y, w, h);
    }
    pthread_mutex_unlock(&lock);
    free(xs);
    free(ys);
    if (e != NULL) report_frame(env, engine);
}

JNI(void, nativeStopTranslationFly)(JNIEnv *env, jobject thiz, jlong engine) {
    /* moves take effect at once, so there is no flight to stop */
    (void) env; UNUSED; (void) engine;
}

JNI(jfloat, nativeZoomLevel)(JNIEnv *env, jobject thiz, jlong engine) {
    (void) env; UNUSED;
    ENGINE_OR(0);
    float z = e->zoom;
    DONE;
    return z;
}

/* ------------------------------------------------------------------ JNI: switches */

#define SWITCH(name, field) \
    JNI(void, name)(JNIEnv *env, jobject thiz, jlong engine, jboolean value) { \
        (void) env; UNUSED; \
        ENGINE_OR(); \
        e->field = value; \
        DONE; \
    }

SWITCH(nativeSetMoveEnable, move_enabled)
SWITCH(nativeSetZoomEnable, zoom_enabled)
SWITCH(nativeSetRotateEnable, rotate_enabled)
SWITCH(nativeSetPitchEnable, pitch_enabled)
SWITCH(nativeShowLabelsAllow, show_labels)
SWITCH(nativeShowLabelsIconFirst, icon_first)

#define LOCK(name, field, value) \
    JNI(void, name)(JNIEnv *env, jobject thiz, jlong engine) { \
        (void) env; UNUSED; \
        ENGINE_OR(); \
        e->field = value; \
        DONE; \
    }

LOCK(nativeMapLockRotate, rotate_locked, 1)
LOCK(nativeMapUnlockRotate, rotate_locked, 0)
LOCK(nativeMapLockPitch, pitch_locked, 1)
LOCK(nativeMapUnlockPitch, pitch_locked, 0)

JNI(void, nativeSetGestureEnable)(JNIEnv *env, jobject thiz, jlong engine, jint view, jboolean enabled) {
    (void) env; UNUSED;
    ENGINE_OR();
    if (view >= 0 && view < MAX_VIEWS) e->gesture[view] = enabled;
    DONE;
}

JNI(jboolean, nativeGetGestureEnable)(JNIEnv *env, jobject thiz, jlong engine, jint view) {
    (void) env; UNUSED;
    ENGINE_OR(JNI_FALSE);
    int enabled = view >= 0 && view < MAX_VIEWS && e->gesture[view];
    DONE;
    return enabled ? JNI_TRUE : JNI_FALSE;
}

/* ------------------------------------------------------------------ JNI: overlays */

JNI(jlong, nativeAddOverlayLabel)(JNIEnv *env, jobject thiz, jlong engine, jstring image, jbyteArray icon,
        jint imageLength, jint imageWidth, jbyteArray text, jint textLength, jint textSize,
        jobject xyzLocation, jobject xy, jobject wh) {
    UNUSED; (void) icon; (void) imageLength; (void) imageWidth; (void) text; (void) textLength; (void) textSize;
    (void) xy; (void) wh;
    const char *key = image ? (*env)->GetStringUTFChars(env, image, NULL) : NULL;
    float x = 0, y = 0, z = 0;
    if (xyzLocation != NULL) {
        jclass cls = (*env)->GetObjectClass(env, xyzLocation);
        x = (*env)->GetFloatField(env, xyzLocation, (*env)->GetFieldID(env, cls, "x", "F"));
        y = (*env)->GetFloatField(env, xyzLocation, (*env)->GetFieldID(env, cls, "y", "F"));
        z = (*env)->GetFloatField(env, xyzLocation, (*env)->GetFieldID(env, cls, "z", "F"));
    }
    jlong handle = 0;
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    if (e != NULL) {
        Overlay *o = add_overlay(e, OV_LABEL);
        snprintf(o->key, sizeof(o->key), "%s", key ? key : "");
        o->x = x;
        o->y = y;
        o->z = z;
        handle = o->handle;
    }
    pthread_mutex_unlock(&lock);
    if (key) (*env)->ReleaseStringUTFChars(env, image, key);
    return handle;
}

JNI(void, nativeRemoveOverlayLabel)(JNIEnv *env, jobject thiz, jlong engine, jlong label) {
    (void) env; UNUSED;
    ENGINE_OR();
    remove_overlay(e, label, OV_LABEL);
    DONE;
}

JNI(void, nativeSetOverlayLabelPosition)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jfloat x, jfloat y, jfloat z, jint duration) {
    (void) env; UNUSED; (void) duration;
    ENGINE_OR();
    Overlay *o = find_overlay(e, handler, OV_LABEL);
    if (o != NULL) {
        o->x = x;
        o->y = y;
        o->z = z;
    }
    DONE;
}

JNI(void, nativeSetOverlayLabelRotate)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jfloat rotation, jint duration) {
    (void) env; UNUSED; (void) duration;
    ENGINE_OR();
    Overlay *o = find_overlay(e, handler, OV_LABEL);
    if (o != NULL) o->rotation = rotation;
    DONE;
}

JNI(void, nativeSetOverlayLabelScale)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jfloat scale, jint duration) {
    (void) env; UNUSED; (void) duration;
    ENGINE_OR();
    Overlay *o = find_overlay(e, handler, OV_LABEL);
    if (o != NULL) o->scale = scale;
    DONE;
}

JNI(void, nativeSetOverlayLabelImage)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jstring imageProperty,
        jbyteArray imageData, jint imageLength, jint imageWidth, jfloat textX, jfloat textY, jint duration) {
    UNUSED; (void) imageData; (void) imageLength; (void) imageWidth; (void) textX; (void) textY; (void) duration;
    const char *key = imageProperty ? (*env)->GetStringUTFChars(env, imageProperty, NULL) : NULL;
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    Overlay *o = e ? find_overlay(e, handler, OV_LABEL) : NULL;
    if (o != NULL && key != NULL) snprintf(o->key, sizeof(o->key), "%s", key);
    pthread_mutex_unlock(&lock);
    if (key) (*env)->ReleaseStringUTFChars(env, imageProperty, key);
}

JNI(jlong, nativeAddOverlayLine)(JNIEnv *env, jobject thiz, jlong engine, jobjectArray coords, jint count,
        jfloat red, jfloat green, jfloat blue, jfloat alpha, jfloat lineType) {
    UNUSED;
    float *xs = NULL, *ys = NULL;
    int n = read_points(env, coords, &xs, &ys);
    jlong handle = 0;
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    if (e != NULL && n >= 2) {
        Overlay *o = add_overlay(e, OV_LINE);
        o->xs = xs;
        o->ys = ys;
        o->n = n;
        o->type = count;
        o->color[0] = red;
        o->color[1] = green;
        o->color[2] = blue;
        o->color[3] = alpha;
        (void) lineType;
        handle = o->handle;
        xs = ys = NULL;
    }
    pthread_mutex_unlock(&lock);
    free(xs);
    free(ys);
    return handle;
}

JNI(void, nativeRemoveOverlayLine)(JNIEnv *env, jobject thiz, jlong engine, jlong hander, jint lineNum) {
    (void) env; UNUSED; (void) lineNum;
    ENGINE_OR();
    remove_overlay(e, hander, OV_LINE);
    DONE;
}

JNI(void, nativeSetOverlayLineColor)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jint iColorID,
        jfloat r, jfloat g, jfloat b, jfloat a) {
    (void) env; UNUSED; (void) iColorID;
    ENGINE_OR();
    Overlay *o = find_overlay(e, handler, OV_LINE);
    if (o != NULL) {
        o->color[0] = r;
        o->color[1] = g;
        o->color[2] = b;
        o->color[3] = a;
    }
    DONE;
}

JNI(void, nativeSetOverlayLineSegmentStyle)(JNIEnv *env, jobject thiz, jlong engine, jlong handler, jint iColorID,
        jint style, jint begin, jint end) {
    /* segment styles only change how a line is drawn */
    (void) env; UNUSED; (void) engine; (void) handler; (void) iColorID; (void) style; (void) begin; (void) end;
}

JNI(jlong, nativeAddOverlayEnclosure)(JNIEnv *env, jobject thiz, jlong engine, jint evclType, jobject center,
        jfloat radius, jobjectArray boundaryArray, jfloat lineinterval, jfloat r, jfloat g, jfloat b, jfloat a,
        jfloat br, jfloat bg, jfloat bb, jfloat ba) {
    UNUSED; (void) lineinterval; (void) br; (void) bg; (void) bb; (void) ba;
    float cx = 0, cy = 0;
    if (center != NULL) {
        jclass cls = (*env)->GetObjectClass(env, center);
        cx = (*env)->GetFloatField(env, center, (*env)->GetFieldID(env, cls, "x", "F"));
        cy = (*env)->GetFloatField(env, center, (*env)->GetFieldID(env, cls, "y", "F"));
    }
    float *xs = NULL, *ys = NULL;
    int n = read_points(env, boundaryArray, &xs, &ys);
    jlong handle = 0;
    pthread_mutex_lock(&lock);
    Engine *e = engine_at(engine);
    if (e != NULL) {
        Overlay *o = add_overlay(e, OV_ENCLOSURE);
        o->type = evclType;
        o->x = cx;
        o->y = cy;
        o->radius = radius;
        o->xs = xs;
        o->ys = ys;
        o->n = n;
        o->color[0] = r;
        o->color[1] = g;
        o->color[2] = b;
        o->color[3] = a;
        handle = o->handle;
        xs = ys = NULL;
    }
    pthread_mutex_unlock(&lock);
    free(xs);
    free(ys);
    return handle;
}

JNI(void, nativeRemoveOverlayEnclosure)(JNIEnv *env, jobject thiz, jlong engine, jlong enclosure) {
    (void) env; UNUSED;
    ENGINE_OR();
    remove_overlay(e, enclosure, OV_ENCLOSURE);
    DONE;
}

JNI(void, nativeSetOverlayEnclosureColor)(JNIEnv *env, jobject thiz, jlong engine, jlong enclosure,
        jfloat r, jfloat g, jfloat b, jfloat a, jfloat br, jfloat bg, jfloat bb, jfloat ba) {
    (void) env; UNUSED; (void) br; (void) bg; (void) bb; (void) ba;
    ENGINE_OR();
    Overlay *o = find_overlay(e, enclosure, OV_ENCLOSURE);
    if (o != NULL) {
        o->color[0] = r;
        o->color[1] = g;
        o->color[2] = b;
        o->color[3] = a;
    }
    DONE;
}
