/*
 * Collects a snapshot of device readings (six motion and environment sensors, location, audio
 * volumes, ringer mode, Wi-Fi BSSID and Bluetooth address) and passes them to
 * SdkDeviceInfoCallback.onSuccess as a map of encrypted strings. The constructor registers the
 * sensor and location listeners. Their callbacks write the shared m* reading fields. run() waits
 * in 300 ms steps until the sensor listener sets isSensorValue or the check limit is reached. It
 * then builds the map from whatever the fields hold at that moment, and close() unregisters both
 * listeners.
 */
package com.evnorio.bsa.sdk.service.impl;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.evnorio.bsa.sdk.callback.SdkDeviceInfoCallback;
import com.evnorio.bsa.sdk.common.SdkUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Device Info 수집
 * 센서 값을 받지 못하면 300ms 간격으로 정해진 횟수만큼 기다린 뒤, 그때까지의 값으로 결과를 반환
 */
public class DeviceInfoServiceImpl extends Thread {
    /**
     * Number of extra waits after the first. With 5, run() reports after six sleeps, about 1.8 s
     * in total, if the sensor listener never sets isSensorValue.
     */
    private static final int SENSOR_CHECK_LIMIT = 5;
    private SdkDeviceInfoCallback mCallback;
    private Context mContext;
    /**
     * Counts only magnetic, proximity and light events whose first value is nonzero. It is
     * compared with mSensorTypeSize to decide when collection is done.
     */
    private int mSensorCount = 0;

    private SensorManager mSensorManager;
    private AudioManager mAudioManager;
    private LocationManager mLocationManager;
    private BluetoothAdapter mBluetoothAdapter;
    private WifiManager mWifiManager;
    /**
     * Number of sensor-list entries that match one of the six handled types. Two sensors of the
     * same type add two.
     */
    private int mSensorTypeSize = 0;

    /**
     * Latest readings written by the sensor listener. Each stays 0 until its sensor delivers an
     * event with a nonzero first value.
     */
    private float mProximity = 0;
    private float mLight = 0;
    private float mMagneticX = 0;
    private float mMagneticY = 0;
    private float mMagneticZ = 0;
    private float mOrientationX = 0;
    private float mOrientationY = 0;
    private float mOrientationZ = 0;
    private float mAccelerationX = 0;
    private float mAccelerationY = 0;
    private float mAccelerationZ = 0;
    private float mGyroscopeX = 0;
    private float mGyroscopeY = 0;
    private float mGyroscopeZ = 0;

    /**
     * Seeded from the last known network fix and then overwritten by mLocationListener. Both stay
     * 0 when permission, an enabled GPS provider or a cached fix is missing.
     */
    private double mLat = 0;
    private double mLong = 0;

    /**
     * Set by the sensor listener once mSensorCount passes mSensorTypeSize, and polled by
     * isSensorValueCheck on the thread running run().
     */
    private boolean isSensorValue = false;
    private int mSensorCheckCount = 0;

    public DeviceInfoServiceImpl(Context context, SdkDeviceInfoCallback callback) {

        this.mContext = context;
        this.mCallback = callback;


        // mLocationListener and mSensorlistener are field initializers. Those run before this
        // constructor body, so both are non-null here even though they are declared further down.
        mLocationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);

        // Both location permissions must be granted. Otherwise no updates are requested and
        // mLat/mLong keep their 0 defaults.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                // This overload takes no Looper, so updates are delivered on the calling thread's
                // Looper, and the constructor must run on a thread that has one. Both providers
                // feed the same listener every 5000 ms with no distance threshold, so the latest
                // fix from either one wins.
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, mLocationListener);
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, mLocationListener);

                // Gives the coordinates a value from the network provider's cached fix in case no
                // update arrives before run() builds the map.
                Location dummyLocation = mLocationManager.getLastKnownLocation(mLocationManager.NETWORK_PROVIDER);

                if (dummyLocation != null)
                {
                    mLat = dummyLocation.getLatitude();
                    mLong = dummyLocation.getLongitude();
                }else {
                    mLat = 0.0;
                    mLong = 0.0;
                }

            } else {

                mLat = 0.0;
                mLong = 0.0;
            }
        }

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mWifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ALL);

        // For each matching list entry, registers the shared mSensorlistener on that type's
        // default sensor at SENSOR_DELAY_NORMAL. Because no Handler is passed, events arrive on
        // the main thread's Looper.
        for (Sensor cSensor : sensorList) {
            switch (cSensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:     // 가속도 센서
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_PROXIMITY:         // 근접 센서
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:     // 자기장 센서
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_LIGHT:            // 조도 센서
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                case Sensor.TYPE_ORIENTATION:
                    mSensorTypeSize = mSensorTypeSize + 1;
                    mSensorManager.registerListener(mSensorlistener, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Writes each fix into mLat/mLong. A null location resets both to 0.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                setLat(location.getLatitude());
                setLong(location.getLongitude());
            } else {
                setLat(0.0);
                setLong(0.0);
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    /**
     * Unregisters both listeners. mSensorlistener is set to null afterwards, so a later
     * getSensorListener() returns null. The permission check mirrors the one in the constructor.
     */
    private void close() {

        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this.mSensorlistener);
            mSensorlistener = null;
        }

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    private SensorEventListener mSensorlistener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            // Collection stays open while mSensorCount <= mSensorTypeSize, so it takes
            // mSensorTypeSize + 1 counted events. With 6 types, the seventh counted event makes
            // the count 7, and the next event of any type takes the else branch.
            if (mSensorTypeSize >= mSensorCount) {
                if (event != null) {
                    switch (event.sensor.getType()) {

                        // Accelerometer, gyroscope and orientation events update their fields but
                        // return before the increment, so they never move collection forward.
                        case Sensor.TYPE_ACCELEROMETER:     // 가속도 센서 (수집 횟수에 포함되지 않음)
                            float accel_tmp = event.values[0];

                            if (accel_tmp != 0) {
                                setAccelerationX(event.values[0]);
                                setAccelerationY(event.values[1]);
                                setAccelerationZ(event.values[2]);
                            }
                            return;

                        // For magnetic, proximity and light, an event whose first value is zero is
                        // dropped uncounted. A nonzero one stores its values and breaks to the
                        // increment below.
                        case Sensor.TYPE_MAGNETIC_FIELD:     // 자기장 센서
                            float prox_tmp = event.values[0];

                            if (prox_tmp == 0) {
                                return;
                            } else {
                                setMagneticX(event.values[0]);
                                setMagneticY(event.values[1]);
                                setMagneticZ(event.values[2]);
                            }
                            break;

                        case Sensor.TYPE_PROXIMITY:         // 근접 센서
                            float proximity_tmp = event.values[0];

                            if (proximity_tmp == 0) {
                                return;
                            } else {
                                setProximity(event.values[0]);
                            }
                            break;

                        case Sensor.TYPE_LIGHT:     // 조도 센서
                            float Light_tmp = event.values[0];

                            if (Light_tmp == 0) {
                                return;
                            } else {
                                setLight(event.values[0]);
                            }
                            break;

                        case Sensor.TYPE_GYROSCOPE:     // 자이로 센서 (수집 횟수에 포함되지 않음)
                            float gyroscope_tmp = event.values[0];

                            if (gyroscope_tmp != 0) {
                                setGyroscopeX(event.values[0]);
                                setGyroscopeY(event.values[1]);
                                setGyroscopeZ(event.values[2]);
                            }
                            return;
                        case Sensor.TYPE_ORIENTATION:     // 방향 센서 (수집 횟수에 포함되지 않음)
                            float orientation_tmp = event.values[0];

                            if (orientation_tmp != 0) {
                                setOrientationX(event.values[0]);
                                setOrientationY(event.values[1]);
                                setOrientationZ(event.values[2]);
                            }
                            return;
                        default:
                            return;
                    }
                    // Reached only through the break of the magnetic, proximity or light case.
                    setSensorCount(getSensorCount() + 1);
                }
            }else{
                // Marks collection as done for run() and stops further events. The fields keep
                // their last values.
                setSensorValue();
                if (mSensorManager != null) {
                    mSensorManager.unregisterListener(getSensorListener());
                }
            }
        }
    };

    /**
     * Turns the current fields into strings, encrypts each with the current time appended,
     * releases the listeners and reports the map. It runs on whichever thread calls run(), so
     * onSuccess is invoked on that thread.
     */
    private void getDeviceInfo() {

        HashMap<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        // Sensor values are rounded to whole numbers, and three-axis values are joined with "|".
        // For example, magnetic 12.4, -3.6, 40.5 becomes "12|-4|41".
        try {
            /*
             * [Progrom Step 1]
             * 근접 센서
             */
            String proximity = String.valueOf(Math.round(mProximity));

            /*
             * [Progrom Step 2]
             * 조도 센서
             */
            String light = String.valueOf(Math.round(mLight));

            /*
             * [Progrom Step 3]
             * 자기장 센서
             */
            String magnetic = Math.round(mMagneticX) + "|" + Math.round(mMagneticY) + "|" + Math.round(mMagneticZ);

            /*
             * [Progrom Step 4]
             * 가속도 센서
             */
            String accelerometer = Math.round(mAccelerationX) + "|" + Math.round(mAccelerationY) + "|" + Math.round(mAccelerationZ);

            /*
             * [Progrom Step 5]
             * 자이로 센서
             */
            String gyroscope = Math.round(mGyroscopeX) + "|" + Math.round(mGyroscopeY) + "|" + Math.round(mGyroscopeZ);

            /*
             * [Progrom Step 6]
             * 각도 센서
             */
            String orientation = Math.round(mOrientationX) + "|" + Math.round(mOrientationY) + "|" + Math.round(mOrientationZ);

            /*
             * [Progrom Step 7]
             * 볼륨 정보 순서
             * alarm -> dtmf -> notification -> ring -> system -> voice call
             */
            String audioInfo = mAudioManager.getStreamVolume(AudioManager.STREAM_ALARM) + "|" + mAudioManager.getStreamVolume(AudioManager.STREAM_DTMF) + "|" + mAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) + "|"
                    + mAudioManager.getStreamVolume(AudioManager.STREAM_RING) + "|" + mAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) + "|" + mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

            //벨소리 모드
            int ringer_mode = mAudioManager.getRingerMode();
            // The ringer mode becomes silent, vibrate or normal, and any other value becomes etc.
            String audioMode = "";

            switch (ringer_mode) {
                case AudioManager.RINGER_MODE_SILENT:
                    audioMode = "silent";
                    break;

                case AudioManager.RINGER_MODE_VIBRATE:
                    audioMode = "vibrate";
                    break;

                case AudioManager.RINGER_MODE_NORMAL:
                    audioMode = "normal";
                    break;

                default:
                    audioMode = "etc";
                    break;
            }

            /*
             * [Progrom Step 8]
             * WIFI MAC
             */
            String wifi_mac = mWifiManager.getConnectionInfo().getBSSID();

            // A null BSSID or the literal "0x" is reported as "none". Otherwise any double quotes
            // are removed.
            if (wifi_mac == null || wifi_mac.equals("0x")) {
                wifi_mac = "none";
            } else {
                wifi_mac = wifi_mac.replace("\"", "");
            }

            /*
             * [Progrom Step 9]
             * BT MAC
             */
            String bt_mac = "none";

            // The address stays "none" when there is no adapter or it is disabled. Otherwise it is
            // read from a fresh getDefaultAdapter() call.
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                bt_mac = bluetoothAdapter.getAddress();
            }

            /*
             * [Progrom Step 10]
             * GPS 위도 와 경도
             */

            String mGps_lat = String.valueOf(Math.round(mLat));
            // Coordinates are rounded to whole degrees. For example, 37.56 becomes "38" and -122.4
            // becomes "-122".
            String mGps_lng = String.valueOf(Math.round(mLong));

            Log.d("TAG", "gps_lat: " + mGps_lat + "gps_lng: " + mGps_lng);

            // A single timestamp is appended to all twelve values, so they share the same
            // millisecond suffix. For example, proximity "5" at time 123 is encrypted as "5123".
            long currentTime = System.currentTimeMillis();

            // Each value goes through SdkUtil.Encrypt with the same key string. These map keys are
            // what the callback receives.
            mDeviceInfoMap.put("proximity", SdkUtil.Encrypt(proximity + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("light", SdkUtil.Encrypt(light + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("magnetic", SdkUtil.Encrypt(magnetic + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("orientation", SdkUtil.Encrypt(orientation + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("audioInfo", SdkUtil.Encrypt(audioInfo + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("audioMode", SdkUtil.Encrypt(audioMode + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("accelerometer", SdkUtil.Encrypt(accelerometer + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("gyroscope", SdkUtil.Encrypt(gyroscope + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("gpsLat", SdkUtil.Encrypt(mGps_lat + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("gpsLng", SdkUtil.Encrypt(mGps_lng + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("bthAddr", SdkUtil.Encrypt(bt_mac + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));
            mDeviceInfoMap.put("wifiInfo", SdkUtil.Encrypt(wifi_mac + currentTime, "YOUR_32_BYTE_ENCRYPTION_KEY_HERE"));

        } catch (Exception e) {
            // Any exception leaves the map holding only the entries added before it, possibly
            // none, and onSuccess below still receives it.
            close();
        }

        close();

        mCallback.onSuccess(mDeviceInfoMap);
    }

    /**
     * Waits 300 ms. An interrupt is printed and cuts the wait short instead of propagating.
     */
    private void sleep() {
        try {
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSensorCount(int mSensorCount) {
        this.mSensorCount = mSensorCount;
    }

    private int getSensorCount() {
        return mSensorCount;
    }

    private SensorEventListener getSensorListener() {
        return mSensorlistener;
    }

    private void setProximity(float proximity) {
        mProximity = proximity;
    }

    private void setAccelerationX(float accelerationX) {
        mAccelerationX = accelerationX;
    }

    private void setAccelerationY(float accelerationY) {
        mAccelerationY = accelerationY;
    }

    private void setAccelerationZ(float accelerationZ) {
        mAccelerationZ = accelerationZ;
    }

    private void setGyroscopeX(float gyroscopeX) {
        mGyroscopeX = gyroscopeX;
    }

    private void setGyroscopeY(float gyroscopeY) {
        mGyroscopeY = gyroscopeY;
    }

    private void setGyroscopeZ(float gyroscopeZ) {
        mGyroscopeZ = gyroscopeZ;
    }

    private void setOrientationX(float orientationX) {
        mOrientationX = orientationX;
    }

    private void setOrientationY(float orientationY) {
        mOrientationY = orientationY;
    }

    private void setOrientationZ(float orientationZ) {
        mOrientationZ = orientationZ;
    }

    private void setMagneticX(float magneticX) {
        mMagneticX = magneticX;
    }

    private void setMagneticY(float magneticY) {
        mMagneticY = magneticY;
    }

    private void setMagneticZ(float magneticZ) {
        mMagneticZ = magneticZ;
    }

    private void setLight(float light) {
        mLight = light;
    }

    private void setLat(double Lat) {
        mLat = Lat;
    }

    private void setLong(double Long) {
        mLong = Long;
    }

    /**
     * Only ever sets the flag to true. Nothing in this class resets it.
     */
    private void setSensorValue(){
        isSensorValue = true;
    }

    /**
     * Runs the wait-and-report sequence on this thread once it is started after construction.
     */
    @Override
    public void run() {
        isSensorValueCheck();
    }

    /**
     * Sleeps first, then reports if the flag is set. Otherwise it increments mSensorCheckCount and
     * calls itself again. With a limit of 5 and the flag never set, counts 0 to 4 retry and count
     * 5 reports, giving six sleeps (about 1.8 s) before getDeviceInfo().
     */
    private void isSensorValueCheck(){

        Log.d("TAG", "isSensorValueCheck => ");
        Log.d("TAG", "mSensorCheckCount => " + mSensorCheckCount);

        sleep();
        if (isSensorValue) {

            getDeviceInfo();

        }else{
            if(mSensorCheckCount >= SENSOR_CHECK_LIMIT){
                getDeviceInfo();
                Log.d("TAG", "isSensorValue limit => ");
            }else{
                mSensorCheckCount++;
                isSensorValueCheck();
            }
        }
    }

}
